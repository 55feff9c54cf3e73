/*
 * Holds the birthday, gender, keyword set and testing flag given to the constructor and returns
 * them from getters, while getAgeInYears and getLocation return null whatever was passed in.
 */
package com.google.a.a;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public final class a_2 {
    private final Date a;
    private final com.google.a.b_2 b;
    private final Set<String> c;
    private final boolean d;

    public a_2(Date birthday, com.google.a.b_2 gender, Set<String> keywords, boolean testing) {
        this.a = birthday;
        this.b = gender;
        // The keyword set is stored by reference, so later changes the caller makes to it show
        // through getKeywords.
        this.c = keywords;
        this.d = testing;
    }

    public Integer getAgeInYears() {
        return null;
    }

    public Date getBirthday() {
        return this.a;
    }

    public com.google.a.b_2 getGender() {
        return this.b;
    }

    public Set<String> getKeywords() {
        return this.c;
    }

    public Location getLocation() {
        return null;
    }

    public boolean isTesting() {
        return this.d;
    }
}
