package com.melvelio.aravali.payments.data

// Bodies of the payment calls. Nothing in the app reads their fields yet; each is handed on whole
// to the screen that implements PaymentCallback.

/** Body of the payment-flags call, reported as the gateway key. */
class ApiKeyResponse

/** Body of a transaction initiation. */
class InitiateTransactionResponse

/** Body of an order creation. */
class OrderDetailResponse

/** Body of the Simpl link call. */
class SimplResponse

/** Body of a subscription creation. */
class SubscriptionDetailResponse
