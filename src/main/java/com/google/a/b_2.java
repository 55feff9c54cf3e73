package com.google.a;

/**
 * The gender an ad request gives for the user.
 */
@Deprecated
public enum b_2 {
    UNKNOWN,
    MALE,
    FEMALE
}
