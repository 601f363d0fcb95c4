// Stand-in for the Pendo in-app guidance SDK (io.pendo), which no registry here serves. It keeps the
// session that the app starts and ends, and shows no guides.
package sdk.pendo.io

object Pendo {

    class Session(
        val visitorId: String,
        val accountId: String,
        val visitorData: Map<String, Any>,
        val accountData: Map<String, Any>,
    )

    var session: Session? = null
        private set

    fun startSession(visitorId: String, accountId: String, visitorData: Map<String, Any>, accountData: Map<String, Any>) {
        session = Session(visitorId, accountId, visitorData, accountData)
    }

    fun endSession() {
        session = null
    }
}
