// Replaces the tracking plan's DestinationsOptions, which no served jar holds: the options of the
// destinations that Itly.load takes and does not pass on, so it has no members.
package ly.iterative.itly

class DestinationsOptions
