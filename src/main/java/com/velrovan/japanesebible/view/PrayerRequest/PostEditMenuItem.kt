/*
 * Supplies the Edit entry for post menus, placing the pen icon and then the "Edit" label in the
 * caller's Row. ComposableSingletonsComment aliases it as postEdit, and PostDeleteMenuItem follows
 * the same layout with the delete icon and text.
 */
package com.velrovan.japanesebible.view.PrayerRequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.japanesebible.R
import com.velrovan.japanesebible.getNonScaledSp
import com.velrovan.japanesebible.view.utils

/**
 * The black tint and text color are fixed here rather than taken from a theme, so the entry keeps
 * this look wherever the menu is drawn.
 */
internal val PostEditMenuItem: @Composable() (RowScope.() -> Unit) = {
    Icon(painterResource(id = R.drawable.editpen)
        , contentDescription = "", modifier = Modifier.size(utils.size18.dp), tint = Color.Black)
    Text(text = "Edit", fontFamily = FontFamily(Font(R.font.regular)), fontSize = utils.size14.getNonScaledSp(), color = Color.Black, modifier = Modifier.padding(start = 5.dp))
}
