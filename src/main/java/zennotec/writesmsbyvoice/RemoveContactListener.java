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
        // Removes the holder object from MainActivity.f19142q; the stored adapter is not used
        // here.
        MainActivity.f19142q.remove(holder);
    }
}
