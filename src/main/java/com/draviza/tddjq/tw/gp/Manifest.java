/*
 * Declares the C2D_MESSAGE permission name as a string constant.
 */
package com.draviza.tddjq.tw.gp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.draviza.tddjq.tw.gp.permission.C2D_MESSAGE";
    }
}
