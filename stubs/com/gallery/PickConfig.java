// Replacement for the com.gallery picker library.
package com.gallery;

public class PickConfig {
    public static final int MODE_MULTIP_PICK = 2;
}
