package com.quavafen.template.module.launch;

/** The launcher's alias entry, handed to the keep-alive SDK as its receiver class. */
public class AliasMainActivity extends LaunchActivity {
}
