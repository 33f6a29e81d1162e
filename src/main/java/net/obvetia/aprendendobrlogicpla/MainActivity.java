/*
 * Declares the app's activity, which adds nothing to the inherited Capacitor bridge behavior.
 */
package net.obvetia.aprendendobrlogicpla;

import com.getcapacitor.BridgeActivity;

/**
 * The body is empty, so all lifecycle handling comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
