package ch.beekeeper.features.chat.data.services

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageTranslationService {

    /**
     * Answers 403 while the user has not consented to inline translations.
     */
    @GET("chats/translations")
    fun getMessageTranslation(
        @Query("chat_id") chatId: String,
        @Query("stanza_id") stanzaId: String,
    ): Call<MessageTranslationDTO>

    @POST("chats/translations/consent")
    fun consentToInlineTranslations(): Call<Unit>

    data class MessageTranslationDTO(
        @SerializedName("translated_body")
        val translatedBody: String,
    )
}
