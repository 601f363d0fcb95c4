package ly.iterative.itly

/** Called when a user marks all notifications as 'read' */
class NotificationsMarkedAsRead : Event(name = "Notifications Marked as Read", id = "f6f48f00-fdc9-542e-905d-ec3ceb5a11b7", version = "2.0.0", properties = mapOf<String, Any>())
