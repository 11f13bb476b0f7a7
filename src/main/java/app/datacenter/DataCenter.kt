/*
 * Lists seven data-center identifiers, numbered one through six, plus 100.
 */
package app.datacenter

enum class DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3,
    DATA_CENTER_4,
    DATA_CENTER_5,
    DATA_CENTER_6,
    DATA_CENTER_100,
}
