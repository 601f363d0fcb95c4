/*
 * Declares the "group" event, which uses its name as its id and carries an empty property map.
 */
package ly.iterative.itly

class Group : Event(name = "group", id = "group", version = "336.0.0", properties = mapOf<String, Any>())
