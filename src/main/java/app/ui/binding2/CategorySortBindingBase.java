/*
 * Holds the radio group and its two buttons as final public fields, and passes the root view and
 * binding component to DataBinding with a fixed 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.databinding.DataBinding;

public abstract class CategorySortBindingBase extends DataBinding {
    public final RadioButton category_az_radioButton;
    public final RadioGroup categoryGroup;
    public final RadioButton category_za_radioButton;


    /**
     * Both RadioButton parameters share a type, so swapping them still compiles. Callers must pass
     * category_az_radioButton before category_za_radioButton.
     */
    public CategorySortBindingBase(Object bindingComponent, View root, RadioButton category_az_radioButton, RadioGroup categoryGroup, RadioButton category_za_radioButton) {
        super(root, 0, (Object) bindingComponent);
        this.category_az_radioButton = category_az_radioButton;
        this.categoryGroup = categoryGroup;
        this.category_za_radioButton = category_za_radioButton;
    }
}
