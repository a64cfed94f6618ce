/*
 * Forwards item clicks from an adapter view to FDDropdownField.onItemSelected for the field given
 * at construction, passing on only the clicked position; the view and row id are dropped.
 */
package formation.views.state;

import android.view.View;
import android.widget.AdapterView;

import com.cylanix.formation.views.components.FDDropdownField;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final FDDropdownField dropdown;

    public DropdownItemClickListener(FDDropdownField dropdownField){
        this.dropdown = dropdownField;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FDDropdownField.onItemSelected(dropdown, position);
    }
}
