/*
 * Abstract base holding the card view, the image view and the last title. ArticleCardBinding fills
 * the views from its constructor and implements setTitle, which writes mTitle.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    public final android.widget.ImageView imageView;

    public java.lang.String mTitle;

    public CardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setTitle(java.lang.String title);

}
