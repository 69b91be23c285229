/*
 * Builds a small Compose badge: a rounded, translucent black row, 42 by 18dp, with a white label
 * and a help icon centred in it. It is kept as a composable lambda value, not a function, so
 * callers can pass it straight into a content slot without wrapping it.
 */
package app.ad

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R

object RecommendComposables {
    val badgeContent: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(2.dp))
                .background(Color.Black.copy(alpha = 0.4f))
                .height(18.dp)
                .width(42.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "推荐",
                color = Color.White,
                fontSize = 10.sp
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The icon keeps the size of its drawable, since no size modifier is given.
            Image(
                painter = painterResource(id = R.drawable.ic_question_help_line),
                contentDescription = ""
            )
        }
    }
}
