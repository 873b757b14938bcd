// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package d.g.b.a.h.a;

import android.os.RemoteException;

/**
 * A native ad loader's set-up: its loaded-ad listener and its ad listener; S() finishes it.
 */
public class Mba {
    public mb loadedListener;
    public iba adListener;

    public void a(mb listener) throws RemoteException {
        loadedListener = listener;
    }

    public void a(iba listener) throws RemoteException {
        adListener = listener;
    }

    public Mba S() throws RemoteException {
        return this;
    }
}
