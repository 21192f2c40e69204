package features.products.buy

// Persists the entered user id.
internal suspend fun BuyProductViewModel.saveUserIdJob(userId: String) {
  // The id is stored exactly as passed in.
  prefs.saveUserId(userId)
}
