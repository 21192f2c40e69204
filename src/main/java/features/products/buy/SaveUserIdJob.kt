package features.products.buy

import com.bs.uc.features.products.BuyProductViewModel

// Persists the entered user id.
internal suspend fun BuyProductViewModel.saveUserIdJob(userId: String) {
  // The id is stored exactly as passed in.
  userRepository.cache.saveUserId(userId)
}
