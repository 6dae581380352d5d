// Stand-in for the Bukkit API's EventHandler: marks a listener method the server calls.
package org.bukkit.event;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
