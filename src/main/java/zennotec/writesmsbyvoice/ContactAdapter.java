/*
 * Supplies list rows for phone numbers kept in the static MainActivity.numbers list.
 * createContactHolder inflates a contact_list_item row into a ContactViewHolder, bindContact
 * writes the number at a position into that holder, and countContacts reports the list size.
 * Because the data is static, every instance reads and shows the same numbers.
 */
package zennotec.writesmsbyvoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    Context context;

    public ContactAdapter(Context context) {
        this.context = context;
    }

    public static int countContacts(MainActivity activity, String[] contactNumber, int index) {
        // The count comes only from MainActivity.numbers; the arguments do not change it.
        return MainActivity.numbers.size();
    }

    public void bindContact(final ContactViewHolder holder, final int position) {
        // The position must fall within MainActivity.numbers.
        holder.contactText.setText(MainActivity.numbers.get(position));
    }

    public ContactViewHolder createContactHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies its layout parameters.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_list_item, parent, false);
        return new ContactViewHolder(view);
    }

    /**
     * Finds the row's text view and delete icon once, at construction, so binding needs no further
     * view lookups.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView contactText;
        public ImageView deleteIcon;

        public ContactViewHolder(final View itemView) {
            super(itemView);
            this.contactText = itemView.findViewById(R.id.edtContacts);
            this.deleteIcon = itemView.findViewById(R.id.ivDelContact);

        }
    }
}
