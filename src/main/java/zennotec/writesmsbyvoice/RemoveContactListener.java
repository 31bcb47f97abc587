/*
 * Delete-icon click handler for one list row. It removes the number at the holder's current
 * position from the shared MainActivity.numbers list, then redraws the whole list.
 */
package zennotec.writesmsbyvoice;

import android.view.View;

class RemoveContactListener implements View.OnClickListener {

    final ContactAdapter adapter;
    final ContactAdapter.ContactViewHolder holder;

    RemoveContactListener(
            final ContactAdapter.ContactViewHolder holder,
            final ContactAdapter adapter) {

        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        // Removes the holder's number from MainActivity.numbers and refreshes the list.
        MainActivity.numbers.remove(holder.getBindingAdapterPosition());
        // A full data-set refresh re-binds every row, so the positions of the rows below the
        // removed one update.
        adapter.notifyDataSetChanged();
    }
}
