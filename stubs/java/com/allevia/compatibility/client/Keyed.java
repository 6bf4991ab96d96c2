// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.client;

/**
 * An object of the MES server, as shown in grids.
 */
public interface Keyed {
}
