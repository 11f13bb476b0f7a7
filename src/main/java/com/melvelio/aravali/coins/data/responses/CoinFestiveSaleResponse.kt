package com.melvelio.aravali.coins.data.responses

/** The coin festive sale's page as the API returns it; no caller reads its fields yet. */
class CoinFestiveSaleResponse
