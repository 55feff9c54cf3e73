package com.google.analytics.tagmanager.template;

import com.google.tagmanager.a.v;

/**
 * Declares nothing of its own. b_2 implements it alongside u.
 */
public interface f extends v<b_2> {
}
