/*
 * Stands for the Dortarix Hyper SDK's response handler (the payment gateway's SDK; no registry serves
 * it): what the SDK hands with an event so that the app can answer it. The stand-in asks for no
 * answer, so it hands none.
 */
package `in`.dortarix.hypersdk.data

interface DortarixResponseHandler
