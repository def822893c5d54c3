-- Stand-in for Informix's built-in CURRENT (the current date and time), which H2 does not have.
create constant if not exists current value current_timestamp;
