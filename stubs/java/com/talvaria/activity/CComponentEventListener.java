// Stand-in for the MES platform's client API, which can't be had here.
package com.talvaria.activity;

public interface CComponentEventListener {

  Object ccomponentEventFired(CComponentEvent event);
}
