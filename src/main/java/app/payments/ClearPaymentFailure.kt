package app.payments

import com.melvelio.aravali.payments.data.PaymentRepository
import kotlinx.coroutines.CoroutineScope

/** Forgets the payment that failed last, once its failed screen is closed. */
class ClearPaymentFailure(private val repository: PaymentRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.clearPaymentFailure()
}
