/*
 * Service that only overrides init, setting FinalEngine as its engine class.
 */
package com.fenrovo.summerlakefree;

import com.fenrovo.glwallpaper.GLLWPService;
import com.fenrovo.summerlake.FinalEngine;

public class LWPService extends GLLWPService {
    @Override
    public void init() {
        engineClass = FinalEngine.class;
    }
}
