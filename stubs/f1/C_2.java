// Stands for Compose UI's TextInputServiceAndroid.TextInputCommand (private to the library): the
// same four commands; f1.E_2 hands the real queued ones over as these, by name.
package f1;

public enum C_2 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
