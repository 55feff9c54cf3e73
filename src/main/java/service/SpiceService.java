package service;

import com.octo.android.robospice.UncachedSpiceService;

/**
 * Runs the app's requests for every screen's SpiceManager. They always go to the network, so
 * the plainest cache manager, one that keeps nothing, is enough.
 */
public class SpiceService extends UncachedSpiceService {
}
