/*
 * Runs the Capacitor bridge, adding nothing to BridgeActivity's inherited behavior.
 */
package vn.garretia.listening;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
