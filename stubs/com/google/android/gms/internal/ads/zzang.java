// Stand-in for a Google Play Services internal type (not served under this name): only what the
// unnamed classes use.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public abstract class zzang {
    public abstract void zzdl(String msg) throws RemoteException;

    public abstract void zztb() throws RemoteException;
}
