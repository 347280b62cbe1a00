/*
 * Callback through which a drawer row reports the tapped DrawerItem.
 */
package com.ai.gokhale.listeners;

import com.ai.gokhale.model.DrawerItem;

public interface DrawerItemActionListener {
    public void onItemClick(DrawerItem item);
}
