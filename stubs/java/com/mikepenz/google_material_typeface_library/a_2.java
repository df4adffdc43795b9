/*
 * Stand-in for the material icon font's names, which are not served under this name. The font itself
 * is not here: each icon draws as a plain dot of its own colour.
 */
package com.mikepenz.google_material_typeface_library;

public enum a_2 {
    gmd_home(0xFF1565C0),
    gmd_favorite(0xFFE91E63),
    gmd_help(0xFF43A047),
    gmd_grade(0xFFFFA000),
    gmd_info(0xFF00ACC1),
    gmd_audiotrack(0xFF8E24AA);

    public final int colour;

    a_2(int colour) {
        this.colour = colour;
    }
}
