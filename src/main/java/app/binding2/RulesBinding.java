/*
 * Abstract binding base for a rules screen with two edit texts, a title label and a
 * RegisterViewModel slot. The constructor receives the full view set, but after the superclass
 * call it keeps only contentInput, titleInput and titleStart.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ui.login.RegisterViewModel;

public abstract class RulesBinding extends ViewDataBinding {
  public final EditText contentInput;

  public final EditText titleInput;

  public final TextView titleStart;

  public RegisterViewModel viewModel;

  public RulesBinding(Object bindingComponent, View root, int localFieldCount,
      EditText contentInput, EditText titleInput, Guideline guideline,
      Guideline guideline2, ScrollView svParent, TextView titleStart,
      TextView titleText, View viewDivider, View viewDivider2) {
    super(bindingComponent, root, localFieldCount);
    this.contentInput = contentInput;
    this.titleInput = titleInput;
    this.titleStart = titleStart;
  }
}
