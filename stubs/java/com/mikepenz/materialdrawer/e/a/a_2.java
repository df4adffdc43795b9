/*
 * Stand-in for the drawer library's item, which is not served under this name: its id, name, icon,
 * colour and flags, with chained setters that return the item's own type, and the row that shows it.
 */
package com.mikepenz.materialdrawer.e.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class a_2<T extends a_2<T>> {
    private int id = -1;
    private int nameRes;
    private String name;
    private com.mikepenz.google_material_typeface_library.a_2 icon;
    private int iconRes;
    private Integer colour;
    private boolean enabled = true;
    private boolean selectable = true;

    public int a() {
        return id;
    }

    public T a(int id) {
        this.id = id;
        return (T) this;
    }

    public T c(int nameRes) {
        this.nameRes = nameRes;
        return (T) this;
    }

    public T a(String name) {
        this.name = name;
        return (T) this;
    }

    public T a(com.mikepenz.google_material_typeface_library.a_2 icon) {
        this.icon = icon;
        return (T) this;
    }

    public T b(int iconRes) {
        this.iconRes = iconRes;
        return (T) this;
    }

    public T d(int colour) {
        this.colour = colour;
        return (T) this;
    }

    public T a(boolean enabled) {
        this.enabled = enabled;
        return (T) this;
    }

    public T c(boolean selectable) {
        this.selectable = selectable;
        return (T) this;
    }

    public boolean isClickable() {
        return enabled;
    }

    public boolean isSelectable() {
        return selectable;
    }

    /** The row: the name with the icon before it, greyed when the item is disabled. */
    public View createView(Context context) {
        TextView row = newRow(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        row.setPadding(padding, padding, padding, padding);
        row.setText(name != null ? name : context.getString(nameRes));
        row.setTextSize(16);
        if (!enabled) {
            row.setEnabled(false);
        }
        row.setTextColor(!enabled ? 0x61000000 : colour != null ? colour : 0xDE000000);
        Drawable image = null;
        if (iconRes != 0) {
            image = context.getDrawable(iconRes);
        } else if (icon != null) {
            ShapeDrawable dot = new ShapeDrawable(new OvalShape());
            dot.getPaint().setColor(enabled ? icon.colour : 0x61000000);
            image = dot;
        }
        if (image != null) {
            image.setBounds(0, 0, (int) (24 * density), (int) (24 * density));
            row.setCompoundDrawables(image, null, null, null);
            row.setCompoundDrawablePadding(padding * 2);
        }
        return row;
    }

    protected TextView newRow(Context context) {
        return new TextView(context);
    }
}
