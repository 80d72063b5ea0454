package app.location;

import android.os.IInterface;

/**
 * Declares no methods of its own and only inherits IInterface's asBinder contract.
 */
public interface DeviceOrientationListener extends IInterface {
}
