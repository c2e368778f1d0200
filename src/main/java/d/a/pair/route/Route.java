/*
 * Describes a route: its descriptors, a parent route and the activity class it belongs to.
 */
package d.a.pair.route;

import d.a.pair.Descriptor;

public interface Route {
    Descriptor[] routes();

    Route parent();

    Class<?> activityClass();
}
