/*
 * Declares the "identify" event, which uses its name as its id and carries an empty property map.
 */
package ly.iterative.itly

class Identify : Event(name = "identify", id = "identify", version = "336.0.0", properties = mapOf<String, Any>())
