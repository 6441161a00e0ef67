// Stand-in for PiracyChecker: how a refusal is shown.
package com.github.javiersantos.piracychecker.enums;

public enum Display {
    /**
     * Only ACTIVITY exists here; the real enum also has DIALOG.
     */
    ACTIVITY
}
