// Stand-in for Fabric API's event: its listeners, in order.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;

public class Event<T> extends ArrayList<T>
{
    public void register(T listener) { add(listener); }
}
