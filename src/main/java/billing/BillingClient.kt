package billing

import com.app.features.FirebaseApi
import com.bs.uc.features.products.Product
import usecases.ProductUseCase

typealias BillingClient = ProductUseCase<FirebaseApi>

/** Buys the product for the game account id: the server takes its price from the balance. */
suspend fun BillingClient.buy(product: Product, userId: String) =
    value.callFunction("buyProduct", mapOf("productId" to product.id, "userId" to userId))
