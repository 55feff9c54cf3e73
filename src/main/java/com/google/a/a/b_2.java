/*
 * Generic interface over an additional-parameter type and a server-parameter type, exposing each
 * type as a Class object plus a no-argument a().
 */
package com.google.a.a;

@Deprecated
public interface b_2<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends g> {
    void a();

    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

    Class<SERVER_PARAMETERS> getServerParametersType();
}
