package U7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvelio.aravali.model.DataItem

/** A list row for a data item: what the item holds (its id), tapping hands it to [onItemClick]. */
@Composable
fun DataItemRow(item: DataItem, onItemClick: (DataItem) -> Unit, modifier: Modifier) {
    Row(modifier = modifier.clickable { onItemClick(item) }) {
        Text(text = item.id?.toString().orEmpty())
    }
}
