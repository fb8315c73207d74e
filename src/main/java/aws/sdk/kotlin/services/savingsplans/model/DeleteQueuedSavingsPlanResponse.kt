/*
 * Empty result: its deserializer builds one without reading any field.
 */
package aws.sdk.kotlin.services.savingsplans.model

class DeleteQueuedSavingsPlanResponse
