package c.z;

import android.view.View;

public interface a {
    View b();
}
