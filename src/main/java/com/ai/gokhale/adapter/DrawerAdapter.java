/*
 * Feeds an adapter view from a list of DrawerItem values. getView reuses or inflates one TextView
 * per row, fills it from the item at that position, and wires a click that passes the same item to
 * the DrawerItemActionListener given to the constructor.
 */
package com.ai.gokhale.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ai.gokhale.listeners.DrawerItemActionListener;
import com.ai.gokhale.model.DrawerItem;

import java.util.ArrayList;

/**
 * Binds the drawer rows: each shows its item's icon beside its name, and a tap hands that item to
 * the listener.
 */
public class DrawerAdapter extends ArrayAdapter<DrawerItem> {
    private final int rowLayout;
    private final DrawerItemActionListener listener;

    public DrawerAdapter(Context context, int rowLayout, ArrayList<DrawerItem> items, DrawerItemActionListener listener) {
        super(context, rowLayout, items);
        this.rowLayout = rowLayout;
        this.listener = listener;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The root of rowLayout must be a TextView, or the cast throws. A recycled convertView
        // keeps its old text, icon and listener, so all three are set again below.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(rowLayout, parent, false));
        final DrawerItem item = getItem(position);
        row.setText(item.getItemName());
        // The icon is a drawable resource id drawn to the left of the text; 0 means no drawable,
        // so the other three sides stay empty.
        row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
        // A fresh listener is set on every bind, so a recycled row reports the item it shows now
        // rather than the one it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        });
        return row;
    }
}
