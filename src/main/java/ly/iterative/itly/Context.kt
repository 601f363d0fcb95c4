/*
 * Declares the "context" event, which uses its name as its id and carries an empty property map.
 */
package ly.iterative.itly

class Context : Event(name = "context", id = "context", version = "336.0.0", properties = mapOf<String, Any>())
