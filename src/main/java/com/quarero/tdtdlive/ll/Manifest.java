/*
 * Holds the permission name string for cloud-to-device messages as a constant.
 */
package com.quarero.tdtdlive.ll;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.quarero.tdtdlive.ll.permission.C2D_MESSAGE";
    }
}
