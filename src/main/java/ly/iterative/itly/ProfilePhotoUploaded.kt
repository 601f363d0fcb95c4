package ly.iterative.itly

/** Called when a user uploads a photo to their profile */
class ProfilePhotoUploaded : Event(name = "Profile Photo Uploaded", id = "7d735486-3bfd-5a91-a240-4c0125defef5", version = "2.0.0", properties = mapOf<String, Any>())
