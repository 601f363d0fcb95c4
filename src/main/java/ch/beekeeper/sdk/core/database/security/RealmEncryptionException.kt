package ch.beekeeper.sdk.core.database.security

class RealmEncryptionException(cause: Throwable) : Exception("The realm encryption key is unavailable", cause)
