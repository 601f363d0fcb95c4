package ly.iterative.itly

import ly.iterative.itly.android.IItly

/**
 * Each helper only builds its event and calls track, so adding an event means adding a helper of
 * the same shape.
 */
public object Itly : IItly {
  /**
   * Created when this object is first accessed, so every call below, from any caller, reaches this
   * single instance; this object holds no other state of its own.
   */
  private val itly = ly.iterative.itly.android.Itly()

  /**
   * The post* methods share one set of fields, but each takes the PostFormattingType nested in its
   * own event class, so a value for one event cannot be passed to another. postId is the only
   * optional field and defaults to null.
   */
  public fun postEditAbandoned(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostEditAbandoned.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    // Arguments are passed by name, so reordering the parameters above still binds each value to
    // the same field.
    track(PostEditAbandoned(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  /**
   * Unlike the other post* methods, this one also requires usedFormats. The array is handed to the
   * event as given.
   */
  public fun postEdited(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostEdited.PostFormattingType,
    titleLength: Int,
    usedFormats: Array<String>,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostEdited(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      usedFormats = usedFormats,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  public fun postLiked(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostLiked.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostLiked(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  public fun postMoved(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostMoved.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostMoved(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  public fun postPinned(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostPinned.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostPinned(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  public fun postRemovedFromFavorites(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostRemovedFromFavorites.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostRemovedFromFavorites(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  public fun postReported(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostReported.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostReported(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  public fun postSubscribed(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostSubscribed.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostSubscribed(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  /**
   * This is the only post* method that also takes targetLanguage.
   */
  public fun postTranslated(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostTranslated.PostFormattingType,
    targetLanguage: String,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostTranslated(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      targetLanguage = targetLanguage,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  public fun postUnliked(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostUnliked.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostUnliked(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  public fun postUnpinned(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostUnpinned.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostUnpinned(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  public fun postUnsubscribed(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostUnsubscribed.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostUnsubscribed(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  public fun postUrlCopied(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostUrlCopied.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostUrlCopied(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  public fun postVotedOnPoll(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostVotedOnPoll.PostFormattingType,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
  ) {
    track(PostVotedOnPoll(
      bodyLength = bodyLength,
      fileCount = fileCount,
      hasPoll = hasPoll,
      imageCount = imageCount,
      locked = locked,
      mentionCount = mentionCount,
      pinned = pinned,
      postFormattingType = postFormattingType,
      titleLength = titleLength,
      videoCount = videoCount,
      postId = postId,
    ))
  }

  /**
   * Events without properties are still built fresh on each call and go through track like the
   * rest.
   */
  public fun profileEdited() {
    track(ProfileEdited())
  }

  public fun profilePhotoUploaded() {
    track(ProfilePhotoUploaded())
  }

  public fun profileQrLoginButtonClicked(user: ProfileQrLoginButtonClicked.User) {
    track(ProfileQrLoginButtonClicked(
      user = user,
    ))
  }

  public fun pushNotificationClicked(pushNotificationType: String) {
    track(PushNotificationClicked(
      pushNotificationType = pushNotificationType,
    ))
  }

  /**
   * Only the two leading strings are required. The delay, origin and id fields all default to
   * null, so a caller may supply any subset of them.
   */
  public fun pushNotificationReceived(
    beekeeperDeviceId: String,
    pushNotificationType: String,
    backendFlowDelay: Double? = null,
    deliveryDelay: Double? = null,
    fullDelay: Double? = null,
    originEventId: String? = null,
    originEventTime: Double? = null,
    originEventType: String? = null,
    pushNotificationFlowDelay: Double? = null,
    pushNotificationId: String? = null,
    triggerDelay: Double? = null,
  ) {
    track(PushNotificationReceived(
      beekeeperDeviceId = beekeeperDeviceId,
      pushNotificationType = pushNotificationType,
      backendFlowDelay = backendFlowDelay,
      deliveryDelay = deliveryDelay,
      fullDelay = fullDelay,
      originEventId = originEventId,
      originEventTime = originEventTime,
      originEventType = originEventType,
      pushNotificationFlowDelay = pushNotificationFlowDelay,
      pushNotificationId = pushNotificationId,
      triggerDelay = triggerDelay,
    ))
  }

  public fun qrCodeScanned() {
    track(QrCodeScanned())
  }

  public fun qrCodeScannerOpened() {
    track(QrCodeScannerOpened())
  }

  public fun settingsPageViewed(settingsPage: SettingsPageViewed.SettingsPage) {
    track(SettingsPageViewed(
      settingsPage = settingsPage,
    ))
  }

  public fun sharingExtensionChannelSelected(channel: SharingExtensionChannelSelected.Channel) {
    track(SharingExtensionChannelSelected(
      channel = channel,
    ))
  }

  /**
   * attachedImages, attachedVideos and bodyLength are required. attachedFiles and titleLength
   * default to null rather than zero, so a caller that omits them passes null, not a count of
   * zero.
   */
  public fun sharingExtensionContentShared(
    attachedImages: Int,
    attachedVideos: Int,
    bodyLength: Int,
    attachedFiles: Int? = null,
    titleLength: Int? = null,
  ) {
    track(SharingExtensionContentShared(
      attachedImages = attachedImages,
      attachedVideos = attachedVideos,
      bodyLength = bodyLength,
      attachedFiles = attachedFiles,
      titleLength = titleLength,
    ))
  }

  public fun sharingExtensionInitiated() {
    track(SharingExtensionInitiated())
  }

  public fun sharingExtensionNotAuthenticated() {
    track(SharingExtensionNotAuthenticated())
  }

  public fun streamPickerClosed() {
    track(StreamPickerClosed())
  }

  public fun streamPickerOpened() {
    track(StreamPickerOpened())
  }

  public fun streamSelectedInStreamPicker() {
    track(StreamSelectedInStreamPicker())
  }

  public fun userLoggedOut(forced: Boolean) {
    track(UserLoggedOut(
      forced = forced,
    ))
  }

  /**
   * Every helper above ends here, so this is the single point where events reach the underlying
   * instance. It is public through the interface, so callers may also send an event they built
   * themselves.
   */
  override fun track(event: Event) {
    itly.track(event)
  }

  /**
   * Delegates with no extra work; this object keeps nothing of its own to clear.
   */
  override fun reset() {
    itly.reset()
  }

  /**
   * Delegates with no extra work; nothing is buffered in this object itself.
   */
  override fun flush() {
    itly.flush()
  }

  /**
   * Delegates with no extra work; nothing in this object prevents further calls after it.
   */
  override fun shutdown() {
    itly.shutdown()
  }
}
