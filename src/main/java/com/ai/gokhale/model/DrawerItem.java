/*
 * Mutable holder for one drawer row, read by DrawerAdapter for its display and by the click
 * listener for its action. Its fields are package-private, so code in this package can set them
 * without the setters.
 */
package com.ai.gokhale.model;

/**
 * One drawer row: its icon, its name and the action code that onItemClick acts on.
 */
public class DrawerItem implements DataModel {
    /**
     * A drawable resource id; if it is left at 0, DrawerAdapter draws no icon.
     */
    int icon;
    String itemName;
    int action;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
